// Stand-in for a channel's failed send.
package la;

public class f_2 {
}
