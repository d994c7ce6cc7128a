// Stand-in for the crash report's process details record.
package h8;

public record s0_2(String processName, int pid, int importance, boolean defaultProcess) {
}
