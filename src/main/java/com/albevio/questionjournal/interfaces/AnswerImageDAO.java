/*
 * Declares answer-image record operations: insert with a returned id, delete by entity, by id or
 * all, list per answer, and update.
 */
package com.albevio.questionjournal.interfaces;

import com.albevio.questionjournal.model.Ans_Image;

import java.util.List;

public interface AnswerImageDAO {

    long insertAnswerImage(Ans_Image answerimage);

    void deleteAnswerImage(Ans_Image answerimage);

    void deleteAllImages();

    void deleteAnswerImg(long ans_image_id);

    List<Ans_Image> getAllImages(long ansId);

    void updateAnswerImage(Ans_Image answerimage);
}
