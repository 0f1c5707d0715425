/*
 * Pairs a user with the name it reports, fixed at construction, and returns that name from
 * toString; a null user or a null name gives an empty string.
 */
package app.navargs;

import com.sg.brasatix.data.model.ElrivioUser;

public final class ElrivioUserName {

    public final ElrivioUser user;
    public final String name;

    public ElrivioUserName(ElrivioUser user) {
        this.user = user;
        String userName = user != null
                ? user.getName()
                : null;
        this.name = userName != null
                ? userName
                : "";
    }

    @Override
    public String toString() {
        return this.name;
    }
}
