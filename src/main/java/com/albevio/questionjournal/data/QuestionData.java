package com.albevio.questionjournal.data;

/**
 * Reply of getDefaultPosts, which nothing calls.
 */
public class QuestionData {
}
