package com.garlavo.ui.modle;

public class KchCommentModle {
}
