// Stand-in for the scheduler's config.
package i4;

public interface d_2 {
}
