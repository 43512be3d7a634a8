package com.gardebex.mobile.commun.service;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

/**
 * All events go through one PublishSubject. A targeted event whose UUID is not registered is
 * parked and replayed on the main thread when that UUID registers.
 */
public class EventBus {

    /**
     * Bound to the main looper, so postOnMainThread delivers on the UI thread whatever thread
     * posts.
     */
    private static final Handler MAIN_LOOPER_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * PublishSubject keeps no history: subscribers see only events posted after they subscribe,
     * which is why targeted events are parked instead.
     */
    private final PublishSubject<Object> publisher = PublishSubject.create();
    private final Map<UUID, CompositeDisposable> registeredObjects = new ConcurrentHashMap<>();
    /**
     * The synchronized wrapper covers single calls only; iteration must still lock the list
     * explicitly.
     */
    private final List<TargetedEvent> deadTargetedEvents = Collections.synchronizedList(new ArrayList<TargetedEvent>());

    /**
     * Permet d'écouté les events de type class.
     * C'est à l'utilisateur de fournir le type d'events à écouter. Aucune vérification de type n'est fait.
     * Tout les events d'un type indiqué seront transmit au souscripteur.
     *
     * @param type La source event à filtrer
     * @return Les même events, filtrer par type
     */
    public <T> Observable<T> listen(final Class<T> type) {
        return publisher.ofType(type);
    }

    /**
     * Posts only if the target is registered now; otherwise the event is parked and nothing is
     * posted.
     */
    public void postOnMainThread(final TargetedEvent targetedEvent) {
        if (handlePost(targetedEvent)) {
            postOnMainThread(targetedEvent.eventToPost);
        }
    }

    public void post(final TargetedEvent targetedEvent) {
        if (handlePost(targetedEvent)) {
            publisher.onNext(targetedEvent.eventToPost);
        }
    }

    /**
     * Untargeted posts go out at once on the calling thread, with no registration check.
     */
    public void post(final Object event) {
        publisher.onNext(event);
    }

    public void postOnMainThread(final Object event) {
        MAIN_LOOPER_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                publisher.onNext(event);
            }
        });
    }

    /**
     * Returns true when targetId is a registered key. Otherwise the event is parked for a later
     * register and false is returned.
     */
    private boolean handlePost(final TargetedEvent targetedEvent) {
        boolean objectIsRegister = false;

        for (final UUID uuid : registeredObjects.keySet()) {
            if (uuid.equals(targetedEvent.targetId)) {
                objectIsRegister = true;
                break;
            }
        }

        if (!objectIsRegister) {
            addDeadEvent(targetedEvent);
        }

        return objectIsRegister;
    }

    /**
     * Enregistre un objet pour pouvoir recevoir des {@link TargetedEvent} et maitenir des disposables liés à celui-ci.
     * Les events ciblés en attente pour cet uuid sont ensuite renvoyés.
     *
     * @param uuid          L'uuid unique de l'objet
     * @param disposables   ensemble de disposables à dispose au unregister
     */
    public void register(UUID uuid, Disposable... disposables) {
        try {
            // A second register with the same UUID keeps the first set of disposables; the new
            // ones are not added.
            if (!registeredObjects.containsKey(uuid)) {
                registeredObjects.put(uuid, new CompositeDisposable(disposables));
            } else {
                Timber.e("Object with UUID [" + uuid.toString() + "] already registered");
            }
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }

        // Runs even when the UUID was already registered, so parked events for it are flushed on
        // every register.
        retryDeadTargetedEvents(uuid);
    }

    /**
     * Supprime l'enregistrement d'un objet. Si l'objet à retiré n'est pas trouvée, on vas pas plus loin.
     * Cette méthode fait un dispose sur les disposables à l'intérieur.
     *
     * @param uuid Le uuid de l'objet
     */
    public void unregister(UUID uuid) {
        try {
            if (registeredObjects.containsKey(uuid)) {
                // Another thread may remove the entry between containsKey and remove, hence the
                // null check.
                CompositeDisposable d = registeredObjects.remove(uuid);
                if (d != null && !d.isDisposed()) {
                    d.dispose();
                }
            }
        } catch (IllegalArgumentException e) {
            Timber.e("Unable to unregister object with UUID [" + uuid.toString() + "]");
        }
    }

    /**
     * Fonction qui serve à retenté l'envoi et les traitement des events vers des objet qui n'était pas enregistré au moment de l'envoi
     *
     * @param uuid L'object cible qui vient d'être enregistré
     */
    private void retryDeadTargetedEvents(final UUID uuid) {
        // Iterating a synchronized list is not atomic, so the whole loop holds the list's lock.
        synchronized (deadTargetedEvents) {
            final Iterator<TargetedEvent> iterator = deadTargetedEvents.iterator();
            while (iterator.hasNext()) {
                final TargetedEvent targetedEvent = iterator.next();
                if (uuid.equals(targetedEvent.targetId)) {
                    // Removed before reposting so the event is replayed only once. Since uuid was
                    // just registered, the repost goes through the main-thread Handler.
                    iterator.remove();
                    postOnMainThread(targetedEvent);
                }
            }
        }
    }

    /**
     * Conserve un event dont l'objet cible n'est pas enregistré, pour le renvoyer à son enregistrement.
     *
     * @param targetedEvent Object a conserver
     */
    private void addDeadEvent(final TargetedEvent targetedEvent) {
        synchronized (deadTargetedEvents) {
            deadTargetedEvents.add(targetedEvent);
        }
    }

    /**
     * Permet d'identifier l'objet à qui envoyé cette event et quel events envoyé.
     *
     * @param <T> Le type de l'object a envoyé
     */
    static class TargetedEvent<T> {
        /**
         * Event à souscrire
         */
        final T eventToPost;
        /**
         * Identification de l'object.
         * Pas nécessairement retrouver dans le registre
         */
        final UUID targetId;

        TargetedEvent(UUID uuid, T event) {
            eventToPost = event;
            targetId = uuid;
        }
    }
}
