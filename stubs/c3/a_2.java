// Stand-in for the billing library's consume params, and with the int constructor its acknowledge
// params: the purchase token.
package c3;

public final class a_2 {

    public String a;

    public a_2() {
    }

    public a_2(int unused) {
    }
}
