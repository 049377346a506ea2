/*
 * Declares an empty class with no members.
 */
package D3;

public class d_2 {
}
