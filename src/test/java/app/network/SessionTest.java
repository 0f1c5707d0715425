/*
 * Checks the network layer's session handling against a local StubServer: a Retrofit UserAuthApi
 * runs on an OkHttp client with HeaderInterceptor and TokenAuthenticator, a login stores the
 * returned tokens in the app's shared preferences, and later requests are expected to authorise
 * from them and to recover from an expired access token.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.SharedPreferences;

import app.api.UserAuthApi;
import app.brasatix.mapping.AuthRepository;
import com.google.gson.Gson;
import com.sg.brasatix.data.model.LoginResponse;
import com.sg.brasatix.data.model.StatusDataResponse;
import com.sg.brasatix.data.model.User;
import com.sg.brasatix.data.model.ValidateLoginResponse;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StubServer;

/**
 * The session rules of the network layer, against the backend stand-in: requests carry the stored
 * session's token, and an expired token is refreshed once and the request retried.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    static {
        // Runs before any Retrofit class loads in this class loader, so Retrofit picks the same
        // platform it picks on the device.
        com.sg.brasatix.DevicePlatform.init();
    }

    private StubServer server;
    private UserAuthApi api;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // The client as ServiceFactory builds it: the header interceptor and the token authenticator.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .authenticator(new TokenAuthenticator(() -> new AuthRepository(api)))
                .build();
        // The authenticator's supplier reads the api field only when a refresh is needed, so it
        // gets the api assigned here, which is built on this same client.
        api = new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build().create(UserAuthApi.class);
        // The test writes the session into these preferences and reads the refreshed token back
        // from them.
        prefs = app.util3.PrefsUtilsKtKt.getPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Logs in with two calls, validation and then login with the returned id token, and commits
     * the tokens synchronously so the very next request finds them.
     */
    private void logIn() throws Exception {
        ValidateLoginResponse validated = api.validateLogin("+60123456789", null, null).execute().body();
        LoginResponse login = api.login(validated.getIdToken(), "+60123456789", null, null, "Secret123").execute().body();
        prefs.edit().putString("tokenType", login.getTokenType()).putString("accessToken", login.getAccessToken())
                .putString("refreshToken", login.getRefreshToken()).commit();
    }

    @Test
    public void storedSessionAuthorisesRequestsAndWithoutOneTheServerRefuses() throws Exception {
        // With nothing stored, the server answers 401, and execute() returns that response rather
        // than throwing.
        assertEquals(401, api.getUser().execute().code());
        logIn();
        StatusDataResponse<User> user = api.getUser().execute().body();
        assertEquals("Aisha Rahman", user.getData().getUserName());
    }

    @Test
    public void expiredTokenIsRefreshedStoredAndTheRequestRetried() throws Exception {
        logIn();
        String oldToken = prefs.getString("accessToken", null);
        // From here the stored access token is refused, so the next call succeeds only if the
        // authenticator refreshes the token, stores the new one and retries.
        server.expireAccessTokens();
        StatusDataResponse<User> user = api.getUser().execute().body();
        assertEquals("Aisha Rahman", user.getData().getUserName());
        assertNotEquals(oldToken, prefs.getString("accessToken", null));
        assertEquals("Aisha Rahman", server.memberWithAccessToken(prefs.getString("accessToken", null)).name);
    }
}
