package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StandInServerRule;

/** Drives the sign-in call through ApiClient over HTTP against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SignInAgainstStandInServerTest {
    @Rule
    public final StandInServerRule backend = new StandInServerRule();
    private ApiClient client;

    @Before
    public void start() throws Exception {
        client = new ApiClient(() -> 0, () -> "test-device", null);
        Map<String, Object> account = new HashMap<>();
        account.put("email", "reader@example.org");
        account.put("password", "s3cret");
        // Creates the account that each test signs in with; the rule builds a new server for every
        // test, so accounts never carry over between tests.
        call("stand-in/create_account", account, EmptyData.class);
    }

    private Object call(String endpoint, Map<String, ?> body, Class<?> type) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> client.request(endpoint, (Map<String, ? extends Object>) body, type, continuation));
    }

    private AccountSignInDto signIn(String password) throws InterruptedException {
        Map<String, Object> body = new HashMap<>();
        body.put("way", 3);
        body.put("email", " reader@example.org ".trim());
        body.put("password", password);
        Object result = call(ApiEndpoint.ACCOUNT_SIGN_IN, body, AccountSignInDto.class);
        // Any result other than ApiSuccess fails here with the result printed as the message,
        // before the cast below can throw.
        assertTrue(String.valueOf(result), result instanceof ApiSuccess);
        return (AccountSignInDto) ((ApiSuccess<?>) result).data;
    }

    @Test
    public void rightPasswordSignsIn() throws Exception {
        AccountSignInDto dto = signIn("s3cret");
        // The status arrives as a string: the server sends "1" for a right password and "2" for a
        // wrong one.
        assertEquals("1", dto.getStatus());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        AccountSignInDto dto = signIn("wrong");
        assertEquals("2", dto.getStatus());
    }
}
