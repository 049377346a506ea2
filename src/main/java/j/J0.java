/*
 * Declares an empty class with no members.
 */
package j;

public class J0 {
}
