package com.xs.enjoy;

import org.junit.rules.ExternalResource;

import apiserver.ApiServer;

/** Starts the API server stand-in once for the test run, where the app's base_url points. */
public class ApiServerRule extends ExternalResource {
    private static ApiServer server;

    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = ApiServer.start(ApiServer.DEFAULT_PORT);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    @Override
    protected void before() {
        server();
    }
}
