package com.example.carson_ho.webview_demo.sdk;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A label server for the tests, on a free port of this machine: serves the given switches for
 * Constants.biaoqian, and points Constants.labelServer at itself.
 */
class LabelServer {
    static HttpServer start(String switches) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/" + Constants.biaoqian, exchange -> {
            byte[] body = switches.getBytes(StandardCharsets.UTF_8);
            // The body length is known, so the response is sent with a fixed length.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Constants.labelServer = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }
}
