// Stand-in for an injection factory: a provider.
package e4;

public interface b_2 extends o9.a_2 {
}
