// Stand-in for WorkManager's StartStopToken; androidx.work is not served.
package workexec;

public class RunToken {
}
