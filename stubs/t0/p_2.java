// Stand-in for the actor's message.
package t0;

public record p_2(Object value) {
}
