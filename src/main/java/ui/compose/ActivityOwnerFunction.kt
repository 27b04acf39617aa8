package ui.compose
