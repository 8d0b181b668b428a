/*
 * Checks that an LGSCookieStore set as Apache HttpClient's default cookie store sends its stored
 * cookie on a request to the cookie's domain. A JDK HttpServer on loopback records the Cookie
 * header it receives.
 */
package com.dalvitor.apps.ARviewerPlaces;

import com.sun.net.httpserver.HttpServer;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.Test;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;

public class LGSCookieStoreTest {

    @Test
    public void requestToTheDomainCarriesTheStoredCookie() throws Exception {
        AtomicReference<String> received = new AtomicReference<>();
        // Port 0 lets the system pick a free port, which is read back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.set(exchange.getRequestHeaders().getFirst("Cookie"));
            // 204 with length -1 sends no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            LGSCookie cookie = new LGSCookie();
            cookie.setName("session");
            cookie.setValue("abc123");
            cookie.setDomain("127.0.0.1");
            LGSCookieStore store = new LGSCookieStore();
            store.addCookie(cookie);
            try (CloseableHttpClient client = HttpClients.custom().setDefaultCookieStore(store).build()) {
                // Closing the response releases the connection before the client closes.
                client.execute(new HttpGet("http://127.0.0.1:" + server.getAddress().getPort() + "/places")).close();
            }
            // The header must be exactly name=value, with no other cookies or attributes.
            assertEquals("session=abc123", received.get());
        } finally {
            // stop(0) in finally frees the port even when the request or the assertion fails.
            server.stop(0);
        }
    }
}
