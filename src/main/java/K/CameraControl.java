package K;

public interface CameraControl {
    void a(int flashMode);
}
