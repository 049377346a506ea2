/*
 * Options for a background task queue; the class has no fields.
 */
package M2;

public class TaskQueueOptions {
}
