// Stand-in for WorkManager's WorkLauncher (its processor); androidx.work is not served.
package launch;

public class TokenLauncher {
    public Object processor;
}
