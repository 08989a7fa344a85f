/*
 * Tests Notification's JSON mapping and its date default. A notification read from JSON must equal
 * a built value and survive a write and read round trip. Built in code without a date, a
 * notification gets the current time, while JSON without the date key gives null.
 */
package io.toro.marketplace.core.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;

import org.junit.Test;

public class NotificationTest {

  /**
   * The keys activityId, organisationName and activityDate fill id, organizationName and date. zz
   * is unknown and is ignored.
   */
  private static final String JSON = """
      {"activityId":7,"description":"d","name":"n","applicationName":"app",
       "organisationName":"org","message":"m","activityDate":1700000000000,"ipAddress":"ip",
       "viewed":true,"avatar":"av","zz":1}""";

  private final ObjectMapper mapper = new ObjectMapper();

  @Test
  public void readsAndWritesNotificationJson() throws Exception {
    Notification notification = mapper.readValue(JSON, Notification.class);

    assertEquals(Notification.builder().id(7L).description("d").name("n").applicationName("app")
        .organizationName("org").message("m").date(new Date(1700000000000L)).ipAddress("ip")
        .viewed(true).avatar("av").build(), notification);
    assertEquals(notification,
        mapper.readValue(mapper.writeValueAsString(notification), Notification.class));
  }

  @Test
  public void dateStartsAsNowInCodeButNullFromJsonWithoutIt() throws Exception {
    Date before = new Date();
    Notification built = Notification.builder().id(7L).description("d").name("n")
        .applicationName("app").organizationName("org").message("m").ipAddress("ip")
        .viewed(false).avatar("av").build();
    // The two checks bracket the build, so the date must be the time of building.
    assertFalse(built.date().before(before));
    assertFalse(built.date().after(new Date()));

    // Reading JSON does not apply the current-time default, so a missing activityDate leaves date
    // null.
    assertNull(mapper.readValue(JSON.replace("\"activityDate\":1700000000000,", ""),
        Notification.class).date());
  }

}
