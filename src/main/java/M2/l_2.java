package M2;

public class l_2 {
}
