/*
 * Drives the slide with one number, slideOffset, turned into the content's vertical translation.
 * Opening, closing, toggling, drags and animator frames all go through setSlideOffset, which
 * reports each step through onSlide, and settle reports where the panel came to rest. An open
 * asked for before the content has a height waits in pendingOpen until onLayout. Only one animator
 * runs at a time; a new move or a drag cancels it first.
 */
package com.weldator.control;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.weldator.control.app.R;

/**
 * The panel that slides up from the bottom edge. Its content sits at the bottom and is moved down
 * by its own height while closed; only panelHeight of it is left for a finger to catch. The
 * inside handle (the message text at the top of the content) shows the opened or closed image, a
 * drag on it closes the panel and a long press on it asks for the floating icon.
 */
public class ControlPanel extends FrameLayout implements ValueAnimator.AnimatorUpdateListener,
		Animator.AnimatorListener {

	private final int contentId;
	private final int insideHandleId;
	private View content;
	private View insideHandle;
	private Drawable openedInsideDrawable;
	private Drawable closedInsideDrawable;
	private ControlPanelListener panelListener;

	private int panelHeight;
	private boolean opened;
	/**
	 * Set when openPanel runs before the content has a height; onLayout starts the slide, and
	 * closePanel clears it.
	 */
	private boolean pendingOpen;
	// 1 is closed, 0 is open: the share of the content that is moved out of sight.
	private float slideOffset = 1;

	private boolean dragging;
	private float downY;
	private float downOffset;
	private VelocityTracker velocityTracker;
	private ValueAnimator animator;
	private final int touchSlop;
	private final int minFlingVelocity;

	public ControlPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ControlPanel);
		contentId = a.getResourceId(R.styleable.ControlPanel_content, 0);
		insideHandleId = a.getResourceId(R.styleable.ControlPanel_insideHandle, 0);
		openedInsideDrawable = a.getDrawable(R.styleable.ControlPanel_openedInsideHandle);
		closedInsideDrawable = a.getDrawable(R.styleable.ControlPanel_closedInsideHandle);
		a.recycle();
		// touchSlop is the move needed before an open panel takes a touch; minFlingVelocity
		// divides a fling from a slow release.
		ViewConfiguration vc = ViewConfiguration.get(context);
		touchSlop = vc.getScaledTouchSlop();
		minFlingVelocity = vc.getScaledMinimumFlingVelocity();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		content = findViewById(contentId);
		insideHandle = findViewById(insideHandleId);
		insideHandle.setOnLongClickListener(new HandleLongClickListener());
		applyInsideDrawable();
	}

	public View getContent() {
		return content;
	}

	/**
	 * Showing means the panel and every parent are visible and in a window.
	 */
	public boolean isShowing() {
		return isShown();
	}

	/**
	 * True from the moment the panel starts opening until it starts closing.
	 */
	public boolean isPanelOpen() {
		return opened;
	}

	public void setPanelHeight(int height) {
		panelHeight = height;
		// During an animation or a drag, the next frame applies the new height, so it is applied
		// here only when the panel is idle.
		if (animator == null && !dragging) {
			applyTranslation();
		}
	}

	public void setOnPanelListener(ControlPanelListener listener) {
		panelListener = listener;
	}

	public void setOpenedInsideDrawable(Drawable drawable) {
		openedInsideDrawable = drawable;
		applyInsideDrawable();
	}

	public void setClosedInsideDrawable(Drawable drawable) {
		closedInsideDrawable = drawable;
		applyInsideDrawable();
	}

	/**
	 * Slides the panel out. Before the content is laid out there is nothing to slide, so the
	 * opening waits for the first layout.
	 */
	public void openPanel() {
		opened = true;
		applyInsideDrawable();
		if (content.getHeight() == 0) {
			pendingOpen = true;
			return;
		}
		moveTo(0, true);
	}

	/**
	 * Opens a closed panel and closes an open one, sliding when animate is set.
	 */
	public void togglePanel(boolean animate) {
		if (opened) {
			closePanel(animate);
		} else if (animate) {
			openPanel();
		} else {
			opened = true;
			applyInsideDrawable();
			moveTo(0, false);
		}
	}

	/**
	 * Closes the panel, sliding it back when animate is set, at once otherwise.
	 */
	public void closePanel(boolean animate) {
		opened = false;
		pendingOpen = false;
		applyInsideDrawable();
		moveTo(1, animate);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// The first layout that gives the content a height starts the waiting open. Otherwise an
		// idle panel re-applies its offset, because a new content height changes the translation.
		if (pendingOpen && content.getHeight() > 0) {
			pendingOpen = false;
			moveTo(0, true);
		} else if (animator == null && !dragging) {
			applyTranslation();
		}
	}

	private void moveTo(float target, boolean animate) {
		// The old animator's listeners are removed before cancel, so its end callback can neither
		// settle nor clear the new animator.
		if (animator != null) {
			animator.removeAllListeners();
			animator.cancel();
			animator = null;
		}
		if (!animate || content.getHeight() == 0) {
			setSlideOffset(target);
			settle();
			return;
		}
		animator = ValueAnimator.ofFloat(slideOffset, target);
		// The duration scales with the distance left: a full slide takes 301 ms and a half slide
		// 151 ms, and the +1 keeps it above zero.
		animator.setDuration((long) (300 * Math.abs(slideOffset - target)) + 1);
		animator.addUpdateListener(this);
		animator.addListener(this);
		animator.start();
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		setSlideOffset((Float) animation.getAnimatedValue());
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		if (animation == animator) {
			animator = null;
			settle();
		}
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}

	/**
	 * Tells the listener where the panel came to rest: out, or back at the edge.
	 */
	private void settle() {
		if (panelListener == null) {
			return;
		}
		if (opened) {
			panelListener.onPanelOpened(this, true);
		} else {
			panelListener.onPanelClosed(this, true);
		}
	}

	private void setSlideOffset(float offset) {
		slideOffset = offset;
		applyTranslation();
		// No step is reported before the first layout gives the content a height.
		if (content.getHeight() > 0 && panelListener != null) {
			panelListener.onSlide(this, offset);
		}
	}

	private void applyTranslation() {
		// Example: content 400 px and panelHeight 100 give a range of 300, so closed (offset 1)
		// moves the content down 300 and leaves 100 px in view. When panelHeight is not below the
		// height, the whole height is used and nothing stays in view.
		int range = content.getHeight() - panelHeight;
		content.setTranslationY(range > 0 ? range * slideOffset : content.getHeight() * slideOffset);
	}

	private void applyInsideDrawable() {
		if (insideHandle != null) {
			insideHandle.setBackgroundDrawable(opened ? openedInsideDrawable : closedInsideDrawable);
		}
	}

	/**
	 * A closed panel takes every touch, since touches reach it only from the edge strip. An open
	 * one takes a vertical drag that starts on the inside handle; other touches go to the icons.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// A panel that is still closing falls through to the switch, so its touches reach the
		// children first.
		if (!opened && animator == null) {
			return true;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			dragging = false;
			return false;
		case MotionEvent.ACTION_MOVE:
			if (opened && Math.abs(ev.getY() - downY) > touchSlop && isOnHandleAt(downY)) {
				startDrag(ev);
				return true;
			}
			return false;
		default:
			return false;
		}
	}

	private boolean isOnHandleAt(float y) {
		// The handle band runs from where the content is drawn (its layout top plus the slide
		// translation) down to the handle's bottom inside the content.
		float top = content.getTop() + content.getTranslationY();
		return y >= top && y < top + insideHandle.getBottom();
	}

	private void startDrag(MotionEvent ev) {
		dragging = true;
		downY = ev.getY();
		downOffset = slideOffset;
		if (animator != null) {
			animator.removeAllListeners();
			animator.cancel();
			animator = null;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.clear();
		velocityTracker.addMovement(ev);
		getParent().requestDisallowInterceptTouchEvent(true);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// On an open panel, a down outside the handle is declined so the icons get it; a
			// closed panel starts a drag from any down.
			if (opened && !isOnHandleAt(ev.getY())) {
				return false;
			}
			startDrag(ev);
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!dragging) {
				return false;
			}
			velocityTracker.addMovement(ev);
			// Finger travel is measured as a share of the slide range. Example: with range 300,
			// moving 150 px down from a drag that began at offset 0 gives 0.5. The result is
			// clamped to 0..1, and the max of 1 avoids dividing by zero.
			int range = Math.max(content.getHeight() - panelHeight, 1);
			float offset = downOffset + (ev.getY() - downY) / range;
			setSlideOffset(Math.max(0, Math.min(1, offset)));
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!dragging) {
				return false;
			}
			dragging = false;
			velocityTracker.addMovement(ev);
			velocityTracker.computeCurrentVelocity(1000);
			float velocity = velocityTracker.getYVelocity();
			// A fling decides; a slow release opens once a fifth of the content is out.
			boolean open;
			if (Math.abs(velocity) > minFlingVelocity) {
				open = velocity < 0;
			} else {
				// An open panel closes on a slow release only when it is let go more than half-way
				// in.
				open = slideOffset < (opened ? 0.5f : 0.8f);
			}
			if (open) {
				// Setting opened directly, instead of calling openPanel, skips the wait for
				// layout, which a drag never needs.
				opened = true;
				applyInsideDrawable();
				moveTo(0, true);
			} else {
				closePanel(true);
			}
			return true;
		default:
			return dragging;
		}
	}
}
