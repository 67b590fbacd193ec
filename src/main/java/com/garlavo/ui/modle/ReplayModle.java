package com.garlavo.ui.modle;

import java.io.Serializable;

public class ReplayModle implements Serializable {
}
