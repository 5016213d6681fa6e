/*
 * Calls the app's use cases and repository straight from Koin, with no screens, to check how user
 * tokens behave against the local server. Setting the server's token lifetime negative before
 * login hands out a token that has already expired, so the next user call has to refresh it. The
 * tests cover one call, three concurrent calls, a call with nobody signed in, and registration
 * followed by phone verification.
 */
package co.garrarex.serviceprovider.authentication

import co.garrarex.serviceprovider.AppTest
import co.garrarex.serviceprovider.authentication.authentication.data.local.authentication.IAuthenticationManager
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.PhoneLoginUseCase
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.RegisterUseCase
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.VerifyPhoneUseCase
import co.garrarex.serviceprovider.common.data.repositories.INotificationsRepository
import com.calridex.basecleanarchitecture.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class TokenTest : AppTest() {
    /**
     * Fetches a dependency of the inferred type from the Koin context that the app started for
     * this test.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

    @Test fun anExpiredUserTokenIsRefreshedBeforeTheCall() = runBlocking {
        // Tokens issued now expire 60 seconds in the past; setting 3600 after login makes the
        // refreshed token valid.
        server.accessTokenSeconds = -60
        assertTrue(koin<PhoneLoginUseCase>()("0512345678", "Secret123") is Result.Success)
        val expired = koin<IAuthenticationManager>().user!!.auth.accessToken
        server.accessTokenSeconds = 3600

        assertTrue(koin<INotificationsRepository>().addFirebaseToken("device-1", "token-1") is Result.Success)
        assertEquals("token-1", server.deviceTokens()["device-1"])
        assertNotEquals(expired, koin<IAuthenticationManager>().user!!.auth.accessToken)
    }

    @Test fun callsMadeTogetherAfterTheTokenExpiresAllRefreshWithTheSameRefreshToken() = runBlocking {
        server.accessTokenSeconds = -60
        assertTrue(koin<PhoneLoginUseCase>()("0512345678", "Secret123") is Result.Success)
        server.accessTokenSeconds = 3600

        // Three calls on the IO dispatcher may run at once against one expired token; each must
        // succeed, and each device's token must arrive.
        val results = (1..3).map { async(Dispatchers.IO) { koin<INotificationsRepository>().addFirebaseToken("device-$it", "token-$it") } }
        assertTrue(results.awaitAll().all { it is Result.Success })
        assertEquals(setOf("device-1", "device-2", "device-3"), server.deviceTokens().keys)
    }

    @Test fun aUserCallWithNobodySignedInIsRefused() = runBlocking {
        assertTrue(koin<INotificationsRepository>().addFirebaseToken("device-1", "token-1") is Result.Error)
        assertTrue(server.deviceTokens().isEmpty())
    }

    @Test fun registerThenVerifyThePhoneByCode() = runBlocking {
        val phone = "0598765432"
        assertTrue(koin<RegisterUseCase>()("Sara", "sara@salon.example", phone, "Passw0rd1") is Result.Success)
        // A code sure to be wrong: 0000 unless that is the one sent, in which case 9999.
        assertTrue(koin<VerifyPhoneUseCase>()(phone, "0000".takeIf { it != server.lastSmsCode(phone) } ?: "9999") is Result.Error)
        assertTrue(koin<VerifyPhoneUseCase>()(phone, server.lastSmsCode(phone)) is Result.Success)
        assertTrue(server.isVerified(phone))
    }
}
