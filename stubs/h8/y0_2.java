// Stand-in for the crash report's operating system record.
package h8;

public record y0_2(int platform, String version, String buildVersion, boolean jailbroken) {
}
