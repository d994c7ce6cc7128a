// Stand-in for an injection provider.
package o9;

public interface a_2 {

    Object get();
}
