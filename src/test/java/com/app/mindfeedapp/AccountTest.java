package com.app.mindfeedapp;

import static org.junit.Assert.*;

import com.app.mindfeedapp.Activity.LOGINN;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountTest extends AppTestSupport {
    @Test
    public void probe() {
        LOGINN a = Robolectric.buildActivity(LOGINN.class).setup().get();
        assertNotNull(a);
    }
}
