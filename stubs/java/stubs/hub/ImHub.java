package stubs.hub;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement part (not the real server): the in-process meeting point of the backend replacement
 * (stubs.backend) and the RongCloud IM replacement (io.rong.*). What the real server pushes to a
 * user through IM (an anchor's reply, a gift, call signalling, a match, a system notice) goes
 * through {@link #push}; what the IM client sends goes to the server side through {@link #send}.
 */
public final class ImHub {

    /** One IM message as it travels between the two sides. */
    public static final class Envelope {
        /** Conversation id on the receiving client: the other party's user id. */
        public final String targetId;
        public final String senderUserId;
        /** RongCloud object name: "RC:TxtMsg", "RC:ImgMsg", "RC:FileMsg" or a custom type. */
        public final String objectName;
        /** The message's own fields as JSON (content, remoteUri, type, context ...). */
        public final String content;
        /** The message's extra JSON, as the screens parse it. */
        public final String extra;
        public final long sentTime;

        public Envelope(String targetId, String senderUserId, String objectName, String content, String extra, long sentTime) {
            this.targetId = targetId;
            this.senderUserId = senderUserId;
            this.objectName = objectName;
            this.content = content;
            this.extra = extra;
            this.sentTime = sentTime;
        }
    }

    /** The IM client side: receives pushes for the signed-in user. */
    public interface Client {
        void deliver(String toUserId, Envelope envelope);
    }

    /** The server side: sees what a client sends to another user. */
    public interface Server {
        void onClientSend(String fromUserId, Envelope envelope);

        /** The user an IM token was issued to, or null when none holds it. */
        String userIdForToken(String token);
    }

    private static final List<Client> clients = new ArrayList<>();
    private static Server server;

    private ImHub() {
    }

    public static synchronized void addClient(Client client) {
        if (!clients.contains(client)) clients.add(client);
    }

    public static synchronized void removeClient(Client client) {
        clients.remove(client);
    }

    public static synchronized void setServer(Server s) {
        server = s;
    }

    /** Server → client: delivered to every connected client, which keeps what is for its user. */
    public static void push(String toUserId, Envelope envelope) {
        List<Client> copy;
        synchronized (ImHub.class) {
            copy = new ArrayList<>(clients);
        }
        for (Client c : copy) c.deliver(toUserId, envelope);
    }

    /** The user a token names, as the server issued it; null when no server runs or none holds it. */
    public static String userIdForToken(String token) {
        Server s;
        synchronized (ImHub.class) {
            s = server;
        }
        return s == null ? null : s.userIdForToken(token);
    }

    /** Client → server. */
    public static void send(String fromUserId, Envelope envelope) {
        Server s;
        synchronized (ImHub.class) {
            s = server;
        }
        if (s != null) s.onClientSend(fromUserId, envelope);
    }
}
