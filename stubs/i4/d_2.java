// Stand-in for the scheduler's event store.
package i4;

public interface d_2 {
}
