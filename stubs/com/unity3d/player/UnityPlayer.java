// Stand-in for Unity's engine view: a plain view with a solid background where the game draws.
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
	public UnityPlayer(Context context) {
		super(context);
		setBackgroundColor(0xFF203040);
	}
}
