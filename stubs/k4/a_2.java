// Stand-in for the scheduler's clock.
package k4;

public interface a_2 {
}
