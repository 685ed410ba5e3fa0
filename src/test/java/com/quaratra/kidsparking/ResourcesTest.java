/*
 * Robolectric tests that check the generated resource constants, one layout and the manifest
 * entries against the application the test runner builds. All three tests share one context, so
 * they see the same package, resources and package manager.
 */
package com.quaratra.kidsparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        // Each nested class of R is a resource type whose static int fields are ids, so for
        // example R.string.app_name must resolve to "com.quaratra.kidsparking:string/app_name".
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                assertEquals("com.quaratra.kidsparking:" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void videoPlayLayoutInflatesWithItsViews() {
        View play = LayoutInflater.from(context).inflate(R.layout.unityads_view_video_play, null);
        assertTrue(play.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
        // The mute button is searched inside the audio toggle view, so the test fails if it sits
        // elsewhere in the layout.
        assertTrue(play.findViewById(R.id.unityAdsAudioToggleView)
                .findViewById(R.id.unityAdsMuteButtonSpeakerX) instanceof TextView);
    }

    @Test
    public void manifestDeclaresAndRequestsThePermission() throws Exception {
        PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        // Index 0 requires this permission to come first in both the declared and the requested
        // arrays.
        assertEquals(Manifest.permission.C2D_MESSAGE, info.permissions[0].name);
        assertEquals(Manifest.permission.C2D_MESSAGE, info.requestedPermissions[0]);
        // The label, icon and theme must point at these exact resource ids.
        assertEquals(R.string.app_name, info.applicationInfo.labelRes);
        assertEquals(R.drawable.app_icon, info.applicationInfo.icon);
        assertEquals(R.style.UnityThemeSelector, info.applicationInfo.theme);
    }
}
