package com.xy.hqk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.xy.hqk.utils.Des3Util;

import hqk.server.Des3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Des3UtilTest {

    @Test
    public void appAndServerReadEachOthersCipher() throws Exception {
        String json = "{\"agentNum\":\"800001\",\"name\":\"张伟\"}";
        assertNotEquals(json, Des3Util.encode(json));
        assertEquals(json, Des3.decode(Des3Util.encode(json)));
        assertEquals(json, Des3Util.decode(Des3.encode(json)));
    }
}
