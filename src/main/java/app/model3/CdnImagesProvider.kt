package app.model3

interface CdnImagesProvider
