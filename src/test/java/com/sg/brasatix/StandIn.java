package com.sg.brasatix;

import org.junit.rules.ExternalResource;

import server.StubServer;

/**
 * The backend stand-in for one test: started on a free loopback port before it, the app pointed at it, stopped
 * after it. Use as {@code @Rule public final StandIn standIn = new StandIn();} and reach the server by
 * {@code standIn.server}.
 */
public final class StandIn extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty("brasatix.api.baseUrl", server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }
}
