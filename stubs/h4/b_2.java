// Stand-in for the scheduler's event store.
package h4;

public interface b_2 {
}
