// Stand-in for the billing library's fixed results.
package c3;

public final class y_2 {

    public static final i_2 b = new i_2(-2, "Feature not supported.");
    public static final i_2 g = new i_2(5, "Invalid purchase token.");
    public static final i_2 j = new i_2(-1, "Service connection is disconnected.");
}
