/*
 * Receives comments sent from the gallery's comment popup; the handler body is empty, so neither
 * the comment text nor its type is read.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.view.popupwindow.PopupWindowComment;

class CommentListenerAdapter implements PopupWindowComment.CommentListener {
    final PicsWatchGalleryActivity activity;

    CommentListenerAdapter(PicsWatchGalleryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void sentComment(String comment_param, String type_param) {
    }
}
