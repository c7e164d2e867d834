package com.fs.lib_common.network;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

/**
 * The gateway base URL comes from the system property diyi.gateway.url, else the built-in default.
 */
public class CommonApiConfigTest {
    @After
    public void clear() {
        System.clearProperty("diyi.gateway.url");
    }

    @Test
    public void baseUrlFollowsTheSetting() {
        System.setProperty("diyi.gateway.url", "http://127.0.0.1:8089/");
        assertEquals("http://127.0.0.1:8089/", CommonApiConfig.getBaseUrl());
    }

    @Test
    public void baseUrlDefaultsToTheBuiltInGateway() {
        assertEquals("https://api2.app.example/", CommonApiConfig.getBaseUrl());
    }
}
