// Stand-in for Firebase Sessions' session event (Firebase Sessions is not served).
package sessions;

public class SessionEvent {
}
