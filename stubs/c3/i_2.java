// Stand-in for the billing library's result: a response code and its message.
package c3;

public final class i_2 {

    public final int a;
    public final String b;

    public i_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
