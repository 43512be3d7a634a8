package com.gardebex.mobile.commun.dui;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One background thread drives redraws for every gauge that is currently animating.
 */
class JaugeViewThread extends Thread {

    /**
     * This matches SLEEP_TIME_MS (1000 / 10). The real rate is lower, because the loop's own work
     * adds to each sleep.
     */
    final static long TICK_PS = 100;
    private final static long SLEEP_TIME_MS = 10;

    private final Set<DUIJauge> views = new HashSet<>();
    private final Lock lock = new ReentrantLock();

    private static JaugeViewThread instance;

    public static JaugeViewThread getInstance() {
        if (instance == null) {
            instance = new JaugeViewThread();
            instance.start();
        }
        return instance;
    }

    /**
     * Cette fonction permet de mettre la vue à jour
     *
     * @param view (la vue doit etre passée en reference dans cette fonction afin que la fonction update puisse etre réinterprétée dans le thread)
     */
    void addView(DUIJauge view) {
        // The lock is needed because run() iterates the set on this thread while gauges add or
        // remove themselves from other threads. Being a set, it holds a view added twice only
        // once.
        lock.lock();
        views.add(view);
        lock.unlock();
    }

    /**
     * Cette fonction permet d'arréter la boucle d'animation
     *
     * @param view (la vue doit etre passée en reference dans cette fonction afin que la fonction update puisse etre arritée dans le thread)
     */
    void removeView(DUIJauge view) {
        lock.lock();
        views.remove(view);
        lock.unlock();
    }

    @Override
    public void run() {
        // Démarre le thread une fois et reviens ici à chaque fois que
        // L'ensemble des vues doit etre mises à jour
        while (true) {
            lock.lock();
            for (DUIJauge view : views) {
                // Le post invalidate fonctionne de manière similaire au invalidate mais sort duMain thread
                view.postInvalidate();
            }
            lock.unlock();

            try {
                // Le sleep est utilisé afin de mettre à jour les données (nombre de tick par secondes)
                sleep(SLEEP_TIME_MS);
            } catch (Exception e) {
                // Printstack trace permet d'afficher tout information de debug dans le logcath
                e.printStackTrace();
            }
        }
    }
}
