/*
 * Stand-in backend for tests: the chat's user mapping (host api-service-provider.example): which Firebase uid
 * each user chats under, and which user a service provider id belongs to. Seed: the classpath file
 * /standin-chat.json. Start the backend with StandInServer.start().
 */
package co.garrarex.standin;

import co.garrarex.standin.StandInServer.Account;
import co.garrarex.standin.StandInServer.Failure;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ChatRoutes {

    private static final class Seed {
        Map<String, String> chatUsers;
        Map<Integer, String> providerUserIds;
    }

    /** User id -> the Firebase uid that user chats under. */
    final Map<String, String> chatUsers = new HashMap<>();
    /** Service provider id -> its user id. */
    final Map<Integer, String> providerUserIds = new HashMap<>();
    private final StandInServer server;

    private ChatRoutes(StandInServer s) {
        server = s;
        try (Reader in = new InputStreamReader(ChatRoutes.class.getResourceAsStream("/standin-chat.json"),
                StandardCharsets.UTF_8)) {
            Seed seed = StandInServer.GSON.fromJson(in, Seed.class);
            chatUsers.putAll(seed.chatUsers);
            providerUserIds.putAll(seed.providerUserIds);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static ChatRoutes register(StandInServer s) {
        ChatRoutes chat = new ChatRoutes(s);
        s.route(StandInServer.SERVICE_PROVIDER, "POST", "/api/v1/ChatUser/SetChatUser", call -> {
            Account user = s.user(call);
            String uid = call.requireQuery("firebaseID");
            chat.chatUsers.put(user.id, uid);
            return uid;
        });
        s.route(StandInServer.SERVICE_PROVIDER, "GET", "/api/v1/ChatUser/GetChatUser", call -> {
            s.user(call);
            String userId = call.requireQuery("userID");
            String uid = chat.chatUsers.get(userId);
            if (uid == null) throw new Failure(404, "User " + userId + " has no chat account");
            return uid;
        });
        s.route(StandInServer.SERVICE_PROVIDER, "GET", "/api/v1/ServiceProvider/GetUserId", call -> {
            s.user(call);
            String id = call.requireQuery("serviceProviderId");
            String userId;
            try {
                userId = chat.providerUserIds.get(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                throw new Failure(400, "serviceProviderId must be a number");
            }
            if (userId == null) throw new Failure(404, "No service provider " + id);
            return userId;
        });
        return chat;
    }

    /** The Firebase uid that the user with this id chats under, or null. */
    public String firebaseUid(String userId) {
        synchronized (server) {
            return chatUsers.get(userId);
        }
    }
}
