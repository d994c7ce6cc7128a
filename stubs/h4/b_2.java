// Stand-in for the scheduler's config.
package h4;

public interface b_2 {
}
