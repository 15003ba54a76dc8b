/*
 * Handles a tap on a favourite item shown by ExploreFavouritesFragment, choosing its behaviour
 * from actionType. With action 0 it builds a "book chapter:verse" reference from the item, adds
 * extras that depend on the item's subtype, and starts PrayerActivity. With any other action it
 * logs an analytics click with is_favorite false. It then starts a ReaderLoadCoroutine for the
 * item's id in the fragment's view lifecycle scope.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.belnotia.audio.controller.PrayerActivity;

public final class ActionHandler implements IntCallback {
        // 0 opens the favourite in the prayer reader, any other value removes it from favourites
        public final int actionType;

        /**
         * The fragment supplies the context, the activity launch and the lifecycle scope for both
         * actions.
         */
        public ActionHandler(ExploreFavouritesFragment fragment, int actionType) {
            this.actionType = actionType;
            this.owner = fragment;
        }

        public final ExploreFavouritesFragment owner;

        @Override
        public final Object invoke(Object obj) {
            switch (this.actionType) {
                case 0:

                    // obj must be a FavouriteItem, or the cast throws ClassCastException.
                    FavouriteItem favourite = (FavouriteItem) obj;

                    PrayerActivity prayerActivity = PrayerActivity.instance;
                    Context context = owner.requireContext();
                    String bookName = favourite.getBookName();
                    Integer moduleId = favourite.getChapter();
                    String chapterRef = favourite.getVerse();

                    // Missing parts get fallbacks: a null book becomes "" and a null chapter
                    // becomes 1. For example, book "John", chapter 3 and verse "16" give "John
                    // 3:16", while book null, chapter null and verse null give " 1".
                    String reference;
                    if (chapterRef != null) {
                        reference = (bookName != null ? bookName : "") + " " + (moduleId != null ? moduleId : 1) + ":" + chapterRef;
                    } else {
                        reference = (bookName != null ? bookName : "") + " " + (moduleId != null ? moduleId : 1);
                    }

                    Intent intent = new Intent(context, PrayerActivity.class);
                    intent.putExtra("fromFavourite", true);
                    intent.putExtra("isCompleted", true);
                    intent.putExtra("reference", reference);
                    intent.putExtra("moduleIndex", 0);

                    Integer type = favourite.getSubtype();
                    // Checking for null before comparing avoids an unboxing NullPointerException.
                    // A subtype other than 1 or 2 gets no subtype, content or collection extras.
                    if (type != null && type == 1) {
                        intent.putExtra("favSubtype", 1);
                        String value = favourite.getContent();
                        intent.putExtra("scripture", value != null ? value : "");
                        String value1 = favourite.getContent();
                        intent.putExtra("", value1 != null ? value1 : "");
                        intent.putExtra("", true);
                        Integer favType = favourite.getId();
                        // A missing id is sent as -1, so the receiver always gets an int for
                        // collectionId.
                        int intExtraValue = favType != null ? favType : -1;
                        intent.putExtra("collectionId", intExtraValue);
                    } else if (type != null && type == 2) {
                        intent.putExtra("favSubtype", 2);
                        String value = favourite.getContent();
                        // Subtype 2 puts the content under "devotional" instead of "scripture";
                        // the rest matches the subtype 1 branch.
                        intent.putExtra("devotional", value != null ? value : "");
                        String value1 = favourite.getContent();
                        intent.putExtra("", value1 != null ? value1 : "");
                        intent.putExtra("", true);
                        Integer favType = favourite.getId();
                        int intExtraValue = favType != null ? favType : -1;
                        intent.putExtra("collectionId", intExtraValue);
                    }

                    owner.startActivity(intent);

                    return UnitValue.INSTANCE;
                default:
                    // The same FavouriteItem cast applies here, so a wrong type throws before the
                    // id check.
                    FavouriteItem favourite2 = (FavouriteItem) obj;
                    Integer localId = favourite2.getId();
                    // With no id, nothing is logged or launched, yet Unit is still returned.
                    if (localId != null) {
                        int id = localId;
                        DebugLogger logger = DebugLogger.INSTANCE;
                        DebugLogger.log(
                                "explore_favorite_favouritebtn",
                                "click",
                                MapBuilders.pairsToMap(
                                        new KeyValuePair("content_id", String.valueOf(id)),
                                        new KeyValuePair("is_favorite", "false")
                                )
                        );
                        // Tying the job to the view lifecycle owner rather than the fragment keeps
                        // it from outliving the fragment's view.
                        CommonUtilsKt.createSharedState(
                                LifecycleScope.from(owner.getViewLifecycleOwner()),
                                null,
                                null,
                                new ReaderLoadCoroutine(owner, id, null, 3),
                                3
                        );
                    }
                    return UnitValue.INSTANCE;
            }
        }
    }
