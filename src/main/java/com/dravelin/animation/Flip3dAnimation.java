/*
 * Animates a view turning about its vertical axis between two angles while moving it along the
 * camera z axis by a share of depth that changes with time. initialize creates the Camera that
 * applyTransformation uses, so frames can only be applied after initialize has run.
 */
package com.dravelin.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 旋转动画
 */
public class Flip3dAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private final float depth;
    private final boolean reverse;
    private Camera camera;

    public Flip3dAnimation(float fromDegrees, float toDegrees,
                           float centerX, float centerY, float depth, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depth = depth;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float fromDegrees = this.fromDegrees;
        // Linear blend of the two angles by interpolated time; for example, 0 to 90 degrees at 0.5
        // gives 45.
        float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);
        float centerX = this.centerX;
        float centerY = this.centerY;
        Camera camera = this.camera;

        Matrix matrix = t.getMatrix();

        camera.save();
        // With reverse, z grows from 0 to depth over the run; otherwise it shrinks from depth to
        // 0.
        if (reverse){
            camera.translate(0.0f, 0.0f, depth * interpolatedTime);
        }else {
            camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
        }
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        // Restoring drops this frame's translate and rotate, so each frame starts from the same
        // saved camera state.
        camera.restore();

        // Moving the pivot to the origin before the camera matrix and back after it makes the turn
        // happen around (centerX, centerY) rather than the view's top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
