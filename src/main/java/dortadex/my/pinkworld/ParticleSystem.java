/*
 * Simulates fifteen particles inside a GuitarView's world. update moves every particle one Verlet
 * step using the given acceleration. It then pushes overlapping pairs apart over repeated passes
 * and clamps each particle to the world's limits. Timing state is kept in the world's
 * frameStartTime and scaleFactor fields, which advance reads and rewrites on each call.
 */
package dortadex.my.pinkworld;

class ParticleSystem {
    private Particle3[] particles;
    final GuitarView world;

    ParticleSystem(GuitarView world) {
        super();
        this.world = world;
        particles = new Particle3[15];
        for (int i = 0; i < particles.length; i++) {
            particles[i] = new Particle3(world);
        }
    }


    /**
     * Performs Verlet integration with given acceleration and previous state.
     *
     * @param accelerationX current acceleration over X axis
     * @param accelerationY current acceleration over Y axis
     * @param millis current timestamp
     */
    private void advance(float accelerationX, float accelerationY, long millis) {
        // The first call only records the timestamp, because there is no delta yet. The difference
        // is scaled by 1e-9, so a difference of 16,000,000 gives a timeDelta of 0.016.
        if (world.frameStartTime != 0) {
            float timeDelta = 1e-09f * (millis - world.frameStartTime);
            // scaleFactor holds the previous delta, and no particle moves while it is zero. dtr is
            // this delta divided by the previous one, for example 0.016 / 0.020 = 0.8, which
            // scales the carried velocity.
            if (world.scaleFactor != 0) {
                float dtr = timeDelta / world.scaleFactor;
                int count = particles.length;
                for (int i = 0; i < count; i++) {
                    particles[i].integrate(accelerationX, accelerationY, timeDelta, dtr);
                }
            }
            world.scaleFactor = timeDelta;
        }
        world.frameStartTime = millis;
    }

    public float getX(int particleIdx) {
        return particles[particleIdx].x;
    }

    /**
     * @return how many particles are in this particle system
     */
    public int getCount() {
        return particles.length;
    }

    public void update(float accelerationX, float accelerationY, long millis) {
        advance(accelerationX, accelerationY, millis);
        boolean hadCollision = true;
        Particle3[] particles = this.particles;
        int count = particles.length;
        // Runs at most 10 relaxation passes and stops early after a pass with no overlap, since
        // separating one pair can push a particle into another.
        for (int i = 0; i < 10 && hadCollision; i++) {
            hadCollision = false;
            for (int j = 0; j < count; j++) {
                Particle3 p1 = particles[j];
                for (int k = j + 1; k < count; k++) {
                    Particle3 p2 = particles[k];
                    float distanceX = p2.x - p1.x;
                    float distanceY = p2.y - p1.y;
                    float distanceSquared = (distanceX * distanceX) + (distanceY * distanceY);
                    // The threshold is 0.004 squared, the minimum spacing. A closer pair is pushed
                    // apart by half the shortfall each; at a distance of 0.003 the factor is 0.5 *
                    // 0.001 / 0.003, about 0.167, so each particle moves 0.0005.
                    if (distanceSquared <= 1.6000002e-05f) {
                        // Random jitter keeps two coincident particles from giving a zero
                        // distance, which the factor divides by.
                        distanceX += ((float) Math.random() - 0.5f) * 0.0001f;
                        distanceY += ((float) Math.random() - 0.5f) * 0.0001f;
                        float distance = (float) Math.sqrt(distanceX * distanceX + distanceY * distanceY);
                        float factor = 0.5f * (0.004f - distance) / distance;

                        distanceX *= factor;
                        distanceY *= factor;
                        p1.x -= distanceX;
                        p1.y -= distanceY;
                        p2.x += distanceX;
                        p2.y += distanceY;
                        hadCollision = true;
                    }
                }
                // A particle is clamped after its own pairs are handled; a later pair can still
                // push it out of bounds until the next pass clamps it again.
                p1.clampToBounds();
            }
        }
    }

    public float getY(int particleIdx) {
        return particles[particleIdx].y;
    }
}
