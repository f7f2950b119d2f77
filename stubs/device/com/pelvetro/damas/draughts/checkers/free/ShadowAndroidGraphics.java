package com.pelvetro.damas.draughts.checkers.free;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's OpenGL ES 2.0 check: Robolectric has no EGL, so libGDX's Android
 * backend is told that the device has OpenGL ES 2.0, and AndroidLauncher.onCreate can build the
 * game view. Named in robolectric.properties.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
