package dortadex.my.pinkworld;

class Particle3 {
    final GuitarView world;
    private float damping;
    private float forceX;
    private float forceY;

    private float prevX;
    private float prevY;
    float x;
    float y;

    Particle3(GuitarView world) {
        super();
        this.world = world;
        // Each particle gets its own damping in [0.80, 1.00), so particles lose speed at slightly
        // different rates.
        this.damping = 0.90f + ((((float) Math.random()) - 0.5f) * 0.2f);
    }

    /**
     * Limits particle's position to our world bounds.
     *
     */
    public void clampToBounds() {
        // The world is centred on the origin, so x stays in [-limitX, limitX] and y in [-limitY,
        // limitY].
        float worldWidth = world.limitX;
        float worldHeight = world.limitY;
        float pX = x;
        float pY = y;
        if (pX > worldWidth) {
            pX = worldWidth;
        } else {
            if (pX < -worldWidth) {
                pX = -worldWidth;
            }
        }
        if (pY > worldHeight) {
            pY = worldHeight;
        } else {
            if (pY < -worldHeight) {
                pY = -worldHeight;
            }
        }
        x = pX;
        y = pY;
    }

    /**
     * Performs Verlet integration step.
     *
     * @param accelerationX x acceleration to apply
     * @param accelerationY y acceleration to apply
     * @param timeDelta time delta from previous integration step
     * @param timeDeltaRatio ratio of this time delta to previous one
     */
    public void integrate(float accelerationX, float accelerationY, float timeDelta,
            float timeDeltaRatio) {
        float timeDeltaSqr = timeDelta * timeDelta;

        // Verlet step: the last displacement, scaled by damping and the frame-time ratio, plus
        // force times dt squared. With ratio 1.25 and damping 0.9, a previous move of 0.002
        // carries over as 0.00225.
        float nextX = x
                + (damping * timeDeltaRatio * (x - prevX))
                + (forceX * timeDeltaSqr);
        float nextY = y
                + (damping * timeDeltaRatio * (y - prevY))
                + (forceY * timeDeltaSqr);

        prevX = x;
        prevY = y;
        x = nextX;
        y = nextY;

        // Force is stored after the step, so this call's acceleration acts on the next call. 1000
        // * 0.001 is 1, so force is just the negated acceleration.
        forceX = -accelerationX * 1000.0f * 0.001f;
        forceY = -accelerationY * 1000.0f * 0.001f;
    }
}
