package com.albevio.questionjournal.data;

/**
 * Request body of getDefaultPosts, which nothing calls.
 */
public class QuestionReq {
}
