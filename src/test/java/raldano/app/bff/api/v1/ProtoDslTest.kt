package raldano.app.bff.api.v1

import org.junit.Assert.assertEquals
import org.junit.Test
import raldano.app.bff.api.v1.MessagingServiceOuterClass.ListThreadsSupportingData
import raldano.app.bff.api.v1.TokenServiceOuterClass.RegisterTokenRequest

class ProtoDslTest {
  @Test
  fun oneofSetByTheDslSurvivesTheWire() {
    val request = registerTokenRequest {
      fcmToken = fcmToken {
        token = "token"
        deviceUuid = "device"
      }
    }
    val parsed = RegisterTokenRequest.parseFrom(request.toByteArray())
    assertEquals(RegisterTokenRequest.TokenCase.FCM_TOKEN, parsed.tokenCase)
    assertEquals("device", parsed.fcmToken.deviceUuid)
  }

  @Test
  fun mapEntriesSetByTheDslSurviveTheWire() {
    val data = listThreadsSupportingData {
      organizationsById["organizations/1"] = organizationMessaging {
        id = "organizations/1"
        displayName = "Care team"
      }
    }
    val parsed = ListThreadsSupportingData.parseFrom(data.toByteArray())
    assertEquals("Care team", parsed.organizationsByIdMap.getValue("organizations/1").displayName)
  }
}
