/*
 * Stand-in backend for tests: device firebase tokens, the notification list and its read flags
 * (host api-service-provider.example), and the device language (host api.provider.example).
 * Start the backend with StandInServer.start() (see StandInServer).
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;
import co.garrarex.standin.StandInServer.Device;
import co.garrarex.standin.StandInServer.Failure;
import co.garrarex.standin.StandInServer.Notification;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class NotificationRoutes {

    private static final int PAGE = 10;

    private NotificationRoutes() {
    }

    static void register(StandInServer s) {
        String host = StandInServer.SERVICE_PROVIDER;

        s.route(host, "POST", "/api/v1/Notification/addDeviceFirebaseToken", call -> {
            Account user = s.user(call);
            s.devices.put(call.field("DeviceId"), new Device(user.id, call.field("Token"), call.flag("IsAndroidDevice", true)));
            return true;
        });

        s.route(host, "DELETE", "/api/v1/Notification/deleteDeviceToken", call -> {
            Account user = s.user(call);
            String deviceId = call.requireQuery("deviceId");
            Device device = s.devices.get(deviceId);
            if (device != null && device.userId.equals(user.id)) s.devices.remove(deviceId);
            // Signing out: the refresh token sent along is no longer good.
            String refresh = call.query("refreshToken");
            if (refresh != null && user.id.equals(s.refreshTokens.get(refresh))) s.refreshTokens.remove(refresh);
            return true;
        });

        s.route(host, "GET", "/odata/NotificationList", call -> {
            Account user = s.user(call);
            List<Notification> list = new ArrayList<>(user.notifications);
            Comparator<Notification> byId = Comparator.comparing(n -> n.id);
            String orderBy = call.query("$orderby");
            list.sort(orderBy == null || orderBy.toLowerCase().endsWith("desc") ? byId.reversed() : byId);
            String skip = call.query("$skip");
            int from = Math.min(skip == null ? 0 : Integer.parseInt(skip), list.size());
            List<Notification> page = new ArrayList<>();
            for (Notification n : list.subList(from, Math.min(from + PAGE, list.size()))) {
                page.add(n.in(call.header("Accept-Language")));
            }
            return Map.of("list", page);
        });

        s.route(host, "PUT", "/api/v1/Notification/MarkAsRead", call -> {
            Account user = s.user(call);
            int id = Integer.parseInt(call.requireQuery("notificationId"));
            for (Notification n : user.notifications) {
                if (n.id == id) {
                    n.isRead = true;
                    return true;
                }
            }
            throw new Failure(404, "No notification " + id);
        });

        s.route(StandInServer.PROVIDER, "PUT", "/api/v1/Device/ChangeDeviceLanguage", call -> {
            s.user(call);
            s.deviceLanguages.put(call.field("deviceId"), call.field("language"));
            return Map.of("success", true);
        });
    }
}
