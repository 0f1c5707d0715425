// Stand-in for Play services measurement's log-level enum (package-private zzs in the served library).
package measure;

public enum zzs {
    DEBUG, ERROR, INFO, VERBOSE, WARN
}
