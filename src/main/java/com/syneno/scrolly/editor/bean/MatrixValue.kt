package com.syneno.scrolly.editor.bean

import unnamed.Formatter
import unnamed.ProtoUtil

data class MatrixValue(
    var rotate: Float = 0F,
    var scale: Float = 1F,
    var tranX: Float = 0F,
    var tranY: Float = 0F
) {
    fun copyFrom(matrixValue: MatrixValue) {
        rotate = matrixValue.rotate
        scale = matrixValue.scale
        tranX = matrixValue.tranX
        tranY = matrixValue.tranY
    }

    fun reset() {
        rotate = 0F
        scale = 1F
        tranX = 0F
        tranY = 0F
    }

    override fun toString(): String {
        val builder = StringBuilder()
        Formatter.appendFloat("NGEQclt4P2EWdVwoQ28zYQJlPQ==", "AZe1kiYY", builder, rotate)
        Formatter.appendFloat("VSAXY1NsDD0=", "ClekC6IG", builder, scale)
        Formatter.appendFloat("WyAXciNuNz0=", "7ywcBoTR", builder, tranX)
        Formatter.appendFloat("FSAicgduaj0=", "zC9Vf3iZ", builder, tranY)
        return ProtoUtil.finish("KQ==", "e54rQ9k3", builder)
    }


}
